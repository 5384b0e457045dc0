/*
 * Declares an empty package-private class with no members.
 */
package com.rscja.socket;

class ReservedStub {
}
