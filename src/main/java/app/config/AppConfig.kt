package app.config

/**
 * The app's settings: the backend's address, the AES key of the request envelope, and the values
 * MqApplication.initMetaData reads from the manifest's meta-data under the key names below.
 */
object AppConfig {
    const val appIdKey = "APPID"
    const val gameIdKey = "GAMEID"
    const val appKeyName = "APPKEY"

    /** The backend stand-in listens on this machine (stubs/backend, port 18080 or system property backend.port). */
    @JvmStatic var baseUrl = "http://127.0.0.1:" + System.getProperty("backend.port", "18080") + "/"
    @JvmStatic var appSecret = "mqBattleAesKey16"
    @JvmStatic var timeOut = 30L

    /** Sent as `appid`. */
    @JvmStatic var channelId = 0
    /** Sent as `gameid`. */
    @JvmStatic var retryCount = 0
    /** The signing salt appended to every request's sign source. */
    @JvmStatic var token = ""
}
