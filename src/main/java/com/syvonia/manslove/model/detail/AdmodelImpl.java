/*
 * Implements AdModel, which declares no methods, so this class holds nothing.
 */
package com.syvonia.manslove.model.detail;

public class AdmodelImpl implements AdModel {
}
