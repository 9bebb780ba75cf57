/*
 * Plugs into NEI by registering both recipe handlers twice, once for output lookups and once for
 * ingredient lookups, each time with a fresh instance, and reports a fixed name and version.
 */
package com.elvelix.neitinker;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import com.elvelix.neitinker.nei.CraftItemsHandler;
import com.elvelix.neitinker.nei.WoodenTCHandler;

public class NEITCConfig implements IConfigureNEI {
    
    @Override
    public void loadConfig() {
        API.registerRecipeHandler(new WoodenTCHandler());
        API.registerUsageHandler(new WoodenTCHandler());
        API.registerRecipeHandler(new CraftItemsHandler());
        API.registerUsageHandler(new CraftItemsHandler());
    }

    @Override
    public String getName() {
        return "metaneitinker";
    }

    @Override
    public String getVersion() {
        return "v1";
    }
    
}
