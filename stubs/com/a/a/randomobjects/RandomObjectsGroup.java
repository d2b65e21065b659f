// Stand-in for the engine library.
package com.a.a.randomobjects;

import com.a.a.objects.AObjectConfigurator;

import java.util.*;

public class RandomObjectsGroup {
	public final String prototype;
	private final List<AObjectConfigurator> configurators = new ArrayList<>();
	private final List<Object> standartBehaviours = new ArrayList<>();

	public RandomObjectsGroup(String prototype) { this.prototype = prototype; }

	public List<AObjectConfigurator> getConfigurators() { return configurators; }

	public List<Object> getStandartBehaviours() { return standartBehaviours; }
}
