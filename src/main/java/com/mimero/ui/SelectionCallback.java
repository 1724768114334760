/*
 * Declares no methods or constants, so implementing it requires nothing.
 */
package com.mimero.ui;

public interface SelectionCallback {
}
