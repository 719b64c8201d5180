/*
 * Declares an empty bean type with no fields, methods or behaviour.
 */
package com.lorridor.app.bean;

public class AuthResultBean {
}
