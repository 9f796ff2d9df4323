/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalmemex.avaritia_delight.item;

public class PotFood {
}
