/*
 * Marker interface with no methods, bounding the model type of BasePresenter2.
 */
package com.brivavex.golf.base;

public interface BaseModel {
}
