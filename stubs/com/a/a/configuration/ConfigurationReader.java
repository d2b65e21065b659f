// Stand-in for the engine library.
package com.a.a.configuration;

import com.a.a.OGEContext;
import com.a.a.objects.AObjectConfigurator;
import com.a.a.objects.SceneObject;
import com.a.a.randomobjects.RandomObjectsGroup;

import org.w3c.dom.*;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {
	private final OGEContext ctx;

	public ConfigurationReader(OGEContext ctx) { this.ctx = ctx; }

	public void readContextConfigurationFromAssets(String asset) { read(asset); }

	public void readResourcesConfigurationFromAssets(String asset) { read(asset); }

	public void readSceneConfigurationFromAssets(String asset) { read(asset); }

	public void readResourcesScenePair(String base) {
		read(base + "_resources.xml");
		read(base + "_scene.xml");
	}

	private static float[] floats(Element e, String name) {
		String[] parts = e.getAttribute(name).split(" ");
		float[] result = new float[parts.length];
		for (int i = 0; i < parts.length; i++) result[i] = Float.parseFloat(parts[i]);
		return result;
	}

	private void read(String asset) {
		try (InputStream in = ctx.getContext().getAssets().open(asset)) {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement().getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) if (nodes.item(i) instanceof Element) add((Element) nodes.item(i));
		} catch (Exception e) {
			throw new IllegalStateException(asset, e);
		}
	}

	private void add(Element e) {
		String id = e.getAttribute("id");
		switch (e.getTagName()) {
			case "camera":
				System.arraycopy(floats(e, "position"), 0, ctx.getCamera(), 0, 3);
				break;
			case "prototype":
				ctx.getResources().prototypes.put(id, new SceneObject(id, floats(e, "size")));
				break;
			case "drawer":
				ctx.getResources().drawers.add(id);
				break;
			case "object":
				ctx.getObjects().addObject(new SceneObject(id, floats(e, "size")));
				break;
			case "group": // random position and speed, from/to: "x y z speedX speedY speedZ"
				float[] from = floats(e, "from"), to = floats(e, "to");
				RandomObjectsGroup group = new RandomObjectsGroup(e.getAttribute("prototype"));
				group.getConfigurators().add(new AObjectConfigurator(e, ctx) {
					@Override
					public void configurate(SceneObject object, OGEContext ctx) {
						for (int i = 0; i < 6; i++)
							(i < 3 ? object.getPosition() : object.getSpeed())[i % 3] = (float) (from[i] + Math.random() * (to[i] - from[i]));
					}

					@Override
					public AObjectConfigurator copy() { return this; }
				});
				ctx.getRandomObjects().put(id, group);
		}
	}
}
