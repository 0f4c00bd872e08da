/*
 * Entry point that runs the render demo and then the parser demo.
 */
package de.dranorel.demo;

public class DranorelDemo {

	public static void main(String[] args) {
		RenderDemo.run();
		ParserDemo.run();
	}

}
