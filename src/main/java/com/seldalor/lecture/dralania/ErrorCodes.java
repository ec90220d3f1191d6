/*
 * Declares an empty final class with no constants or methods.
 */
package com.seldalor.lecture.dralania;

public final class ErrorCodes {
}
