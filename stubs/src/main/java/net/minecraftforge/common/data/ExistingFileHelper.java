// Stand-in for Forge's ExistingFileHelper: data providers get it; nothing here checks files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
