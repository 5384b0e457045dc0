/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.rscja.deviceapi.usb;

class EmptyHolder {
}
