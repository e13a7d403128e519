/*
 * AutoCloseable lambda type whose close throws no checked exception.
 */
package com.galnoria.flex.common.ultility;

@FunctionalInterface
public interface SafeClosable extends AutoCloseable{
    @Override
    public void close();
}
