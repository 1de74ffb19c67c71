package com.telvalin.drivingtestexpress.data.net

/**
 * The app's own Retrofit service, built by app.di2.MyApiDefinition on the base URL of the app's settings;
 * no screen calls a request of it yet.
 */
interface MyApi
