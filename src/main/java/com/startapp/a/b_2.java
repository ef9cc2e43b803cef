/*
 * One method, a(), that returns a current double reading.
 */
package com.startapp.a;

/**
 * A signal source: a() is its current value.
 */
public interface b_2 {
    double a();
}
