/*
 * Declares an empty public class dd with no members.
 */
package com.syvonia.superrecyclerview.animator;

public class dd {
}
