package com.cyrarix.awfarshop.model;

/**
 * An address as listed by getaddress. Nothing reads its fields, so none are declared.
 */
public class UserOrderAddress {
}
