/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.cyrarix.awfarshop.base;

public class AppSetting {
}
