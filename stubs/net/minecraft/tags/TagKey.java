// Stand-in for the host (Minecraft): a block or item tag. Its entries are read, on first use, from
// every data/<namespace>/tags/<blocks|items>/<path>.json on the classpath; "#id" includes a tag.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private final String folder;
	private final ResourceLocation location;
	private Set<ResourceLocation> entries;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	public ResourceLocation location() {
		return location;
	}

	public boolean contains(ResourceLocation id) {
		if (entries == null)
			entries = Collections.unmodifiableSet(load(location, new HashSet<>()));
		return entries.contains(id);
	}

	private Set<ResourceLocation> load(ResourceLocation tag, Set<ResourceLocation> into) {
		String path = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// The "replace" flag is never read, so values from every file are merged,
					// while in Minecraft a file with replace set to true drops the entries that
					// earlier packs gave.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (id.startsWith("#"))
							load(new ResourceLocation(id.substring(1)), into);
						else
							into.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return into;
	}
}
