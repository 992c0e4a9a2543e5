/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.calrivik.listener;

public interface YZPayResultListener {
}
