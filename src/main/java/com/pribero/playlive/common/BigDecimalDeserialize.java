/*
 * Jackson deserializer that builds a BigDecimal from the current token's text and logs that raw
 * text at debug level first.
 */
package com.pribero.playlive.common;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.pribero.base.util.LogUtil;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalDeserialize extends JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        LogUtil.d("parser.getText()=" + p.getText());
        // Null or empty text yields null instead of an error; any other text goes straight to the
        // BigDecimal constructor, so "12.50" gives 12.50, while non-numeric text throws
        // NumberFormatException.
        if (p.getText() != null && !p.getText().isEmpty()) {
            return new BigDecimal(p.getText());
        }
        return null;
    }
}
