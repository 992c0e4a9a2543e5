/*
 * Loads config.properties from the app's assets once, on the first getInstance, and serves its
 * values as strings.
 */
package com.calrivik.util.Text;

import com.calrivik.util.SuperTool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesData {
    // assets中的配置文件
    private static final String FILE = "config.properties";
    private static PropertiesData mPropertiesData = null;
    private final Properties properties = new Properties();

    public PropertiesData() {
        // Needs SuperTool's activity already set; a read failure is only printed, which leaves
        // every key empty.
        try (InputStream inputStream = SuperTool.getInstance().getCurActivity().getAssets().open(FILE)) {
            properties.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static PropertiesData getInstance() {
        if (mPropertiesData == null) {
            mPropertiesData = new PropertiesData();
        }
        return mPropertiesData;
    }

    public String getString(String key) {
        // Missing keys give "" rather than null, so callers can concatenate values without checks.
        return properties.getProperty(key, "");
    }
}
