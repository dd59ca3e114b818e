package com.app.lib_common.model.response

import com.google.gson.annotations.SerializedName

/**
 * The part of a Pexels photo search answer that is read: each photo's landscape link and its
 * photographer. The types are non-null, but Gson can still leave them null.
 */
data class PexelsResponse(
    @SerializedName("photos") val photos: List<Photo>
) {
    /**
     * Gson ignores the photo fields that are not mapped here.
     */
    data class Photo(
        @SerializedName("src") val src: Src,
        @SerializedName("photographer") val photographer: String,
        @SerializedName("photographer_url") val photographerUrl: String
    )

    /**
     * Only the landscape size is read; other sizes in src are dropped.
     */
    data class Src(
        @SerializedName("landscape") val landscape: String
    )
}
