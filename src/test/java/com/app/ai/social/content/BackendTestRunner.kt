package com.app.ai.social.content

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs tests that start the backend stand-in: okhttp and okio load outside Robolectric's sandbox, so
 * that their task runners keep real time (the sandbox's clock only moves with the main looper).
 */
class BackendTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Packages match by prefix, so subpackages such as okhttp3.internal also load outside the
     * sandbox.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("okhttp3.")
            .doNotAcquirePackage("okio.")
            .build()
}
