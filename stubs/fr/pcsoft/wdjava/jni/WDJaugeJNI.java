// Stand-in for the runtime's progress gauge handed to native HF calls: only named by HFAcces.
package fr.pcsoft.wdjava.jni;

public class WDJaugeJNI {
}
