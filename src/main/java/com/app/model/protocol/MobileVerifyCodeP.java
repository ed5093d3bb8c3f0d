/*
 * Adds no fields, so only GeneralResultP's error, error_code and error_reason come with this
 * answer.
 */
package com.app.model.protocol;

public class MobileVerifyCodeP extends GeneralResultP {

}
