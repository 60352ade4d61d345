/*
 * Request model with no fields.
 */
package com.selnotia.android.models;

public class AccountLoginReq {
}
