// Stand-in for AndEngine's texture pack loader and pack (moved here by the obfuscating build):
// reads <texture file=".." width="W" height="H"><textureregion id x y width height/></texture>
// under the asset base path; also the engine's audio and render option switches (no-ops here).
package androidx.sqlite.db;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.d.a.a.a.a.a.g;
import org.andengine.d.a.a.a.a.a.h;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class a {
	private org.andengine.opengl.c.a_2 texture;
	private g regions;

	public a(org.andengine.opengl.c.c_2 m) {}

	public a d(AssetManager am, String name) throws org.andengine.d.a.a.a.a.a.a.a {
		String base = com.google.android.gms.common.wrappers.a.base;
		try (InputStream in = am.open(base + name)) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			am.open(base + root.getAttribute("file")).close();
			texture = new org.andengine.opengl.c.a_2();
			regions = new g();
			NodeList l = root.getElementsByTagName("textureregion");
			for (int i = 0; i < l.getLength(); i++) {
				Element r = (Element) l.item(i);
				regions.put(Integer.valueOf(r.getAttribute("id")), new h(texture, num(r, "x"), num(r, "y"), num(r, "width"), num(r, "height")));
			}
			return this;
		} catch (Exception x) {
			throw new org.andengine.d.a.a.a.a.a.a.a(x);
		}
	}

	private static float num(Element r, String k) { return Float.parseFloat(r.getAttribute(k)); }

	public void g() { texture.c(); }
	public g f() { return regions; }

	public void j() {}
	public void k() {}
	public a e() { return this; }
	public void c() {}
}
