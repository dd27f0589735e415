/*
 * Empty interface that declares no methods; AdmodelImpl implements it.
 */
package com.syvonia.manslove.model.detail;

public interface AdModel {
}
