/*
 * Holds one permission name string as a constant, grouped under a nested permission class.
 */
package com.norvevik;

@SuppressWarnings("unused")
public final class Manifest
{
    public static final class permission
    {
        public static final String JPUSH_MESSAGE = "com.zy101402az.cn.permission.JPUSH_MESSAGE";
    }
}
