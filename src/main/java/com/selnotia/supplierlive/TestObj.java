/*
 * Holds one package-visible string and prints it as TestObj{test='testObj'}.
 */
package com.selnotia.supplierlive;

public class TestObj {
    String test = "testObj";

    @Override
    public String toString() {
        return "TestObj{" +
                "test='" + test + '\'' +
                '}';
    }
}
