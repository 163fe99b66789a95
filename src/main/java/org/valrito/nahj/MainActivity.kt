/*
 * Declares an Activity subclass that adds no members or overrides.
 */
package org.valrito.nahj

class MainActivity : android.app.Activity()
