package app.util

import app.api.RetrofitServices

/**
 * Holds the services the verify-code screen is built with.
 */
class IntegrationClient(val networkModule: RetrofitServices)
