package com.bravelio.sprk.services.cms

import com.bravelio.sprk.model.CMSVersionManifest
import com.bravelio.sprk.model.CMSVersionsResponse
import com.bravelio.sprk.services.CMSRetrofitService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The content server's versions of a product's content pack, a version's manifest, its files. */
interface CMSApi {
    @GET("api/v1/products/{productSlug}/content_packs/{contentPackSlug}/versions/{stage}")
    fun getCMSVersion(
        @Path("productSlug") productSlug: String,
        @Path("contentPackSlug") contentPackSlug: String,
        @Path("stage") stage: String,
        @Query("key") cmsKey: String?
    ): Call<CMSVersionsResponse>

    @GET("api/v1/products/{productSlug}/content_packs/{contentPackSlug}/versions/{version}")
    fun getManifest(
        @Path("productSlug") productSlug: String,
        @Path("contentPackSlug") contentPackSlug: String,
        @Path("version") version: String,
        @Query("key") cmsKey: String?
    ): Call<CMSVersionManifest>

    @GET
    fun download(@Url url: String): Call<ResponseBody>

    companion object {
        fun create(): CMSApi = CMSRetrofitService.retrofit.create(CMSApi::class.java)
    }
}
