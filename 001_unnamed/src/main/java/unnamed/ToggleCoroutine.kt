/*
 * Two suspending wrappers that only call toggle or toggleAlternate on the given target.
 */
package unnamed

suspend fun toggleCoroutine(usbManager: ToggleTarget) {
                usbManager.toggle()
            }

suspend fun toggleCoroutineAlternate(target: ToggleTarget) {
                            target.toggleAlternate()
                        }
