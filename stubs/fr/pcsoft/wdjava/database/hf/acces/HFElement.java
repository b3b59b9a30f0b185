// Stand-in for the runtime's HF element record: only named by HFAcces.
package fr.pcsoft.wdjava.database.hf.acces;

public class HFElement {
}
