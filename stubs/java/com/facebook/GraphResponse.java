package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse (com.facebook, not rebuilt); callers use it only
 * as a type.
 */
public class GraphResponse {
}
