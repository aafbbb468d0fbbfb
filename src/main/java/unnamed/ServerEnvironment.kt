package unnamed

/** The server environment that SprkApplication's setup selects. */
enum class ServerEnvironment {
    PRODUCTION
}
