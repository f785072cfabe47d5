// Stand-in for the converter e.f of a library that no registry serves: it hands back the text it was
// given, unchanged; nothing is decoded.
package e;

public class f {
    private String text;

    public void a(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }
}
