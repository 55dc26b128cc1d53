/*
 * Empty public class with no fields, constructors beyond the default, or methods.
 */
package com.bravilin.download;

public class DownloadHelper {
}
