// Stands in for Forge's Configuration, in a plainer file; not the real thing.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration{
	private final File file;
	private List<String> lines = new ArrayList<String>();
	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	
	public Configuration(File file){
		this.file = file;
	}
	
	public void load(){
		try{
			lines = file.exists() ? Files.readAllLines(file.toPath()) : lines;
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads and writes plain category.key=value lines here; Forge's Configuration uses braced
	 * categories and typed entries such as I:.
	 */
	public Property get(String category, String key, int defaultValue){
		String name = category + "." + key + "=";
		properties.put(name, new Property(String.valueOf(defaultValue)));
		for(String line : lines){
			if(line.startsWith(name)){
				properties.put(name, new Property(line.substring(name.length())));
			}
		}
		return properties.get(name);
	}
	
	public void save(){
		List<String> saved = new ArrayList<String>();
		for(String name : properties.keySet()){
			if(properties.get(name).comment != null){
				saved.add("# " + properties.get(name).comment);
			}
			saved.add(name + properties.get(name).value);
		}
		try{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), saved);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
