/*
 * Request parameters with a single public user_id, which stays 0 until set.
 */
package com.app.model;

public class UserRequestParms {
    public int user_id;
}
