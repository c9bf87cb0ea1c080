// Stand-in.
package net.minecraft.tags;
import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
	/**
	 * Rereads the tag's JSON from the classpath each call; Minecraft binds tags to registry
	 * entries when data loads.
	 */
	public boolean contains(Identifier id) { return read(this).contains(id); }
	private static Set<Identifier> read(TagKey<?> tag) {
		String path = "data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath()
				+ "/" + tag.location.getPath() + ".json";
		Set<Identifier> ids = new HashSet<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) return ids;
			String json = new String(in.readAllBytes());
			Matcher values = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[') + 1, json.indexOf(']')));
			while (values.find()) ids.add(Identifier.parse(values.group(1)));
			return ids;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
