// Stands in for Fabric Loader: its agent applies the mods' mixins as classes load; its main runs their main entrypoints
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.ISyntheticClassInfo;

public final class Launcher {
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		MixinExtrasBootstrap.init();
		for (JsonObject mod : mods()) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(Launcher.class.getModule())), Set.of(), Map.of());
		Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
		defineClass.setAccessible(true);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft/ pass through Mixin here, where Fabric Loader's
				// class loader also transforms mod classes.
				if (!name.startsWith("net/minecraft/")) return null;
				byte[] transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				// Defines Mixin's classes for this one (tag 7: a class) on another thread: loads from here skip transformers.
				ClassReader reader = new ClassReader(transformed);
				char[] buffer = new char[reader.getMaxStringLength()];
				for (int item = 1; item < reader.getItemCount(); item++) {
					int offset = reader.getItem(item);
					if (offset == 0 || reader.readByte(offset - 1) != 7) continue;
					ISyntheticClassInfo synthetic = transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(reader.readUTF8(offset, buffer));
					if (synthetic == null || synthetic.isLoaded()) continue;
					byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), synthetic.getName());
					CompletableFuture.runAsync(() -> {
						try {
							defineClass.invoke(loader, synthetic.getClassName(), generated, 0, generated.length);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
					}).join();
				}
				return transformed;
			}
		});
	}

	public static void main(String[] args) throws Exception {
		Class.forName("net.minecraft.class_1802");
		Class.forName("net.minecraft.class_9334");
		// Each entry must be a plain class name. Fabric Loader also accepts entries written as
		// objects with an adapter, which getAsString cannot read here.
		for (JsonObject mod : mods()) for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
	}

	private static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
		return mods;
	}
}
