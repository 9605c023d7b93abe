/*
 * Single-method contract; JsonResponseParser implements it for ResultInfo answers.
 */
package api.response;

import app.pub.identify.exception.ApiException;

/**
 * Turns a cloud API's response text into its result, or throws ApiException with the API's error
 * code and message.
 */
public interface ResponseParser<T> {
    T parse(String response) throws ApiException;
}
