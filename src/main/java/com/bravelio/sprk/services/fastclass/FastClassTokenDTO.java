/*
 * Immutable pair of a token string and a kind string, compared, hashed and printed by both fields;
 * FastClassTokenDTOJsonAdapter maps it to the JSON keys "token" and "kind".
 */
package com.bravelio.sprk.services.fastclass;

import com.squareup.moshi.JsonClass;
import unnamed.CommonHelpers;

@JsonClass(generateAdapter = true)
public final class FastClassTokenDTO {

    public final String kind;

    public final String token;

    /**
     * Parameters are (token, kind), the reverse of the field declaration order, and the adapter
     * calls it that way.
     */
    public FastClassTokenDTO(String token, String kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FastClassTokenDTO) {
                FastClassTokenDTO fastClassTokenDTO = (FastClassTokenDTO) obj;
                if (this.token.equals(fastClassTokenDTO.token) && this.kind.equals(fastClassTokenDTO.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: token "a" (hash 97) with kind "b" (hash 98) gives 97*31+98 = 3105, while
        // swapping them gives 98*31+97 = 3135.
        return this.kind.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("FastClassTokenDTO(token=", this.token, ", kind=", this.kind, ")");
    }
}
