/*
 * Implements the photo view listener with an empty callback, so the event is ignored.
 */
package app.preview;

public final class NoopListener implements uk.co.senab2.photoview2.oOOoou15foOOooucb5u15f_2.O0OOou168O0OOoua9au168_2 {
    @Override
    public final void oOooOęoOooOၑę() {
        // do nothing
    }
}
