/*
 * Empty subclass of FileProvider, available for manifest declaration under its own name.
 */
package com.dravadex.yunduoketang.config;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
