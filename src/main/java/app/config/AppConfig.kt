/*
 * Holds the app's settings, which come from two places: values stored in preferences through
 * delegates, and a JSON config that the synchronized config getter parses once and caches until
 * clearCache() runs. The getter reads loadJson(), records the blocked flag and the timestamp from
 * the outer object, then parses its "content" string as the settings. When those settings lack
 * "api", it falls back to loadConfig(), which decrypts the bundled raw alert resource.
 * matchesTag(), isVipMode(), hasRateTag() and getTestDeviceId() all read the cached settings, so
 * their first call can trigger the load.
 */
package app.config

import android.os.Environment
import android.provider.Settings
import app.R
import app.ads2.AdClickRecorder
import app.ads2.Analytics
import app.ads2.crypto.AESUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.DebugMessage
import unnamed.LogMessageFunction
import util.prefs.PreferenceDelegates

class AppConfig: BaseConfig() {
    override fun getName() = "CfgApp"
    override fun getStorageKey() = BaseConfig.defaultKey()
    /**
     * Joins the resource's lines with no separator, so its line breaks are dropped before the text
     * is decrypted.
     */
    override fun readAlertResource(): String {
        val inputStream = AppEnvironment.application().resources.openRawResource(R.raw.alert)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        var result = ""
        bufferedReader.use {
            var line = bufferedReader.readLine()
            while(line != null) {
                result += line
                line = bufferedReader.readLine()
            }
        }
        return result
    }
    /**
     * Takes the same lock as the config getter, so the next read of config reloads and parses the
     * JSON again.
     */
    @Synchronized override fun clearCache() {
        cachedJson = null
    }

    // Hours since the config timestamp (given in seconds)
    val elapsedHours: Long
        get() {
            // Covers the default of 0, which is the value before config has been read, since only
            // the config getter sets timestamp.
            if(timestamp < 10) return 0
            logger.debug { "*** ${timestamp}!!" }
            // Example: if timestamp is 7200 seconds before now, secondsElapsed is 7200 and the
            // result is 7200 / 60 / 60 = 2 hours.
            val secondsElapsed = (System.currentTimeMillis() - timestamp * 1000) / 1000
            return secondsElapsed / 60 / 60
        }

    @JvmField val defaultDownloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/vdVideo"
    var mDownloadDir: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "download_dir", defaultDownloadDir)
    var mPrivateDownloadDir: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "private_download_dir", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/.vdVideo")

    var mAppLanguage: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "app_language", "")
    var mHomePageUrl: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "home_page_url", "https://www.google.com")
    var mAdClickRecorder: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "click_recorder", JSONArray().toString())
    var mVREnable: Boolean by PreferenceDelegates.booleanPreference(AppEnvironment.preferences(), "vr_enable", false)
    var mDownloadHidden: Boolean by PreferenceDelegates.booleanPreference(AppEnvironment.preferences(), "download_hidden", false)

    var mMusicDownloadDir: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "music_dir", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/vdMusic")

    /**
     * The default is evaluated when AppConfig is constructed, so an unset preference reads as that
     * construction time in milliseconds.
     */
    var mShowAdDialgTime: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "show_ad_dialog_time", System.currentTimeMillis().toString())
    var mRated: Boolean by PreferenceDelegates.booleanPreference(AppEnvironment.preferences(), "rated", false)
    var mDownloadSucceed: Boolean by PreferenceDelegates.booleanPreference(AppEnvironment.preferences(), "download_succeed", false)
    var mRateAutoShowTimes: Int by IntPreference("rated_show_times", 0, AppEnvironment.preferences())
    var mRateContent: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "rated_default", "")

    /**
     * Stays true until config is read, and is reset on each reload.
     */
    var blocked = true

    val onlyName by lazy { DebugMessage.appVersionName.invoke() as String }
    val rName by lazy { DebugMessage.appVersionR.invoke() as String }
    val vName by lazy { DebugMessage.appVersionV.invoke() as String }
    var mUserAgent: String by PreferenceDelegates.stringPreference(AppEnvironment.preferences(), "userAgent", "")
    /**
     * Captures mUserAgent on first access, so later writes to the preference do not change this
     * value.
     */
    val mUserAgnet8 by lazy { mUserAgent }
    /** The browser's user agent: picked from the list once, then kept (LogMessageFunction 26). */
    val userAgent by lazy { LogMessageFunction(26, this).invoke() as String }

    /**
     * Returns true when AdClickRecorder declines to record clicks. Otherwise it defers to
     * matchesTag(vName, true), which is also true when the server tag is blank.
     */
    fun isVipMode(): Boolean {
        var vipMode = true
        val message: String
        if(!AdClickRecorder.INSTANCE.shouldRecordClick()) {
            message = "AdClickRecorder is not fair"
        } else {
            vipMode = matchesTag(vName, true)
            message = if(vipMode) "cfg in vip mode" else ""
        }
        if(vipMode) {
            logger.log("vip_mode", message)
        }
        return vipMode
    }

    fun loadConfig(): JSONObject {
        // The resource holds an encrypted outer JSON whose "content" field is itself a JSON
        // string, so it is parsed twice. Any parse failure yields an empty object instead of an
        // exception.
        val rawContent = AESUtils.cipher().decrypt(readAlertResource())
        val rawJson = try {
            JSONObject(rawContent)
        } catch(e: Exception) {
            null
        }
        val rawJsonSettings = rawJson?.optString("content") ?: ""
        val jsonObject = try {
            JSONObject(rawJsonSettings)
        } catch(e: Exception) {
            null
        } ?: JSONObject()

        if(!jsonObject.has("api")) {
            logger.error { "Json file not valid!" }
        } else {
            logger.debug { "Json file in assets/valid" }
        }
        return jsonObject
    }

    /**
     * Returns the uppercased hash of ANDROID_ID only when it appears as a substring of the
     * "admob_test_ids" setting, and returns "" in every other case, including when the hash
     * throws.
     */
    fun getTestDeviceId(): String {
        val settingJson = config.optString("admob_test_ids") ?: ""
        val context = AppEnvironment.context()
        val androidId = try {
            AESUtils.hash(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                .toUpperCase()
        }catch (e: Exception) {
            ""
        }
        val device = if(androidId.isNotEmpty()) {
            if(settingJson.contains(androidId)) androidId else ""
        } else ""
        Analytics.log { "test Device->$device, android id=$androidId\njson=$settingJson" }
        return device
    }

    var cachedJson: JSONObject? = null
    var timestamp =  0L
    val config: JSONObject
        // Locked with clearCache(), so a load on another thread cannot cache a config read before it.
        @Synchronized get() {
            if(cachedJson != null) {
                return cachedJson!!
            }
            val jsonString = loadJson()
            val jsonObject = try {
                JSONObject(jsonString)
            } catch (e: Exception) {
                null
            } ?: JSONObject()
            logger.debug { "${jsonObject}" }
            // Any value other than the string "false", including a missing key, leaves the app
            // blocked.
            blocked = ((try {
                jsonObject.getString("blocked")
            } catch (e: Exception) {
                null
            }) ?: "") != "false"
            timestamp = jsonObject.optLong("timestamp", 0)
            val contentString = try {
                jsonObject.getString("content") ?: ""
            } catch (e: Exception) {
                ""
            }
            var settingJson = try {
                JSONObject(contentString)
            } catch (e: Exception) {
                null
            } ?: JSONObject()
            // Also runs when loadJson() returns nothing parseable, because the outer object is
            // then empty and contentString is "".
            if (!settingJson.has("api")) {
                // 没有有效的设置，往上一层找
                settingJson = loadConfig()
            }
            if (!settingJson.has("api")) {
                // 没有找到有效的设置，就没有办法了
                logger.error { jsonObject.toString() }
            }
            logger.debug {
                "${settingJson}"
            }
            // The result is cached even without "api", so a bad config is not retried until
            // clearCache().
            cachedJson = settingJson
            return cachedJson ?: JSONObject()
        }

    /**
     * A blank or missing "tag" returns the caller's default. Otherwise the check is a plain
     * substring test: with tag "a,vip", a tagName of "vip" matches, and so does "vi".
     */
    fun matchesTag(tagName: String, what: Boolean): Boolean {
        val settingFromServer = config.optString("tag") ?: ""
        if(settingFromServer.isBlank()) {
            logger.error { "*** settings! :)" }
            return what
        }
        logger.debug {
            "*** settings! :" + settingFromServer
        }

        val result = (settingFromServer.isNotBlank() && settingFromServer.contains(tagName))
        return result
    }

    /**
     * True when the server tag contains rName or when no tag is set.
     */
    fun hasRateTag(): Boolean {
        val hasRateTag = matchesTag(rName, true)
        logger.debug {
            "has tag = $hasRateTag"
        }
        return hasRateTag
    }
}
