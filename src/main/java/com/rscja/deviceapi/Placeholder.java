/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.rscja.deviceapi;

class Placeholder {
    Placeholder() {
    }
}
