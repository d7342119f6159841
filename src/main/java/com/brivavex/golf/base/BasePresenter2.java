package com.brivavex.golf.base;

/**
 * getModel and getView live in the non-generic PresenterSupport, so contracts that extend the raw BasePresenter2
 * still get typed results.
 */
public class BasePresenter2<M extends BaseModel, V extends BaseView> extends PresenterSupport {
}
