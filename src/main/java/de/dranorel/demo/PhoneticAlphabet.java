package de.dranorel.demo;

/**
 * The letters that can be assigned as phonetic letters. The constant's name is the stored value.
 */
public enum PhoneticAlphabet {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z
}
