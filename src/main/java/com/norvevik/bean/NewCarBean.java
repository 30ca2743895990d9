package com.norvevik.bean;

/**
 * One page of new-energy articles: the same payload as {@link LifeBean}, a "data" list of rows.
 */
public class NewCarBean extends LifeBean {
}
