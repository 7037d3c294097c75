/*
 * Declares the Retrofit endpoints for registration, profile, friends, contacts and settings;
 * Retrofit generates the implementation, and each suspend function sends one request and returns
 * the parsed body, throwing on non-2xx responses. Paths are relative, so they resolve against the
 * Retrofit instance's base URL. Several endpoints share a path and differ only by method, query or
 * body shape. Friend lists page with "page", while contact detail and suggestions use
 * "pageNumber".
 */
package com.cyvolix.data

import com.cyvolix.data.api.model.AddFriendWithPhoneNumberRequestModel
import com.cyvolix.data.api.model.AddToFriendResponseModel
import com.cyvolix.data.api.model.ContactDetailResponseModel
import com.cyvolix.data.api.model.ContactPhoneList
import com.cyvolix.data.api.model.DeleteUserFriendRequestModel
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.FriendSuggestionResponseModel
import com.cyvolix.data.api.model.NotificationSettingsRequestModel
import com.cyvolix.data.api.model.NotificationSettingsResponseModel
import com.cyvolix.data.api.model.RegisterRequestModel
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.data.api.model.SaveNameRequestModel
import com.cyvolix.data.api.model.SettingsResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceInterface {

    @POST("register")
    suspend fun register(@Body request: RegisterRequestModel): RegisterResponseModel

    @POST("user")
    suspend fun saveName(@Body request: SaveNameRequestModel): RegisterResponseModel

    @Multipart
    @POST("user/save-avatar")
    suspend fun saveAvatar(@Part avatar: MultipartBody.Part): RegisterResponseModel

    @GET("user/friends")
    suspend fun getMainFriends(
        @Query("page") page: Int
    ): FriendRequestsResponseModel

    /**
     * status is percent-encoded into one path segment before the page query is appended.
     */
    @GET("user/friends/{status}")
    suspend fun getUserFriendsWithStatus(
        @Path("status") status: String,
        @Query("page") page: Int
    ): FriendRequestsResponseModel

    /**
     * A null search omits the query parameter entirely; getUserContactDetail hits the same path
     * but pages instead of filtering.
     */
    @GET("user/contacts/detail")
    suspend fun getContatsSearch(
        @Query("search") search: String? = null
    ): ContactDetailResponseModel

    @GET("user/friends/search")
    suspend fun getSearchUser(
        @Query("text") text: String? = null
    ): FriendRequestsResponseModel

    @GET("user/friends/incoming-followup-requests")
    suspend fun getFriendRequests(
        @Query("page") page: Int,
    ): FriendRequestsResponseModel

    @PUT("user/friends")
    suspend fun updateUserFriend(@Body model: UpdateUserFriendRequestModel): UpdateUserFriendResponseModel

    /**
     * Shares POST user/friends with addNewFriendWithPhoneNumber, and shares its body model with
     * updateUserFriend; only the serialized body tells them apart.
     */
    @POST("user/friends")
    suspend fun addNewFrinedWithId(@Body model: UpdateUserFriendRequestModel): AddToFriendResponseModel

    @POST("user/friends")
    suspend fun addNewFriendWithPhoneNumber(@Body model: AddFriendWithPhoneNumberRequestModel): AddToFriendResponseModel

    @HTTP(method = "DELETE", path = "user/friends", hasBody = true)
    suspend fun deleteFriend(@Body model: DeleteUserFriendRequestModel): UpdateUserFriendResponseModel

    @POST("user/contacts/create-all")
    suspend fun saveContact(@Body model: ContactPhoneList): UpdateUserFriendResponseModel

    @GET("user/contacts/detail")
    suspend fun getUserContactDetail(@Query("pageNumber") pageNumber: Int): ContactDetailResponseModel

    @GET("user/friends/recommended-friends")
    suspend fun getSuggestionsList(@Query("pageNumber") pageNumber: Int): FriendSuggestionResponseModel

    // Settings
    @GET("user/settings")
    suspend fun getSettings(): SettingsResponseModel

    @PUT("user/settings")
    suspend fun putSettings(@Body body: NotificationSettingsRequestModel): NotificationSettingsResponseModel
}
