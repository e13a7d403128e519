/*
 * Reads an A-typed attribute from a T and reports both types' classes.
 */
package com.galnoria.flex.common.ultility;

public interface Accessor<T,A> {

    A get(T src);

    Class<T> getTypeClass();

    Class<A> getAttributeClass();
}
